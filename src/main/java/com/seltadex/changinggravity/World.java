/*
 * Builds a side-scrolling level as a list of shelves and steps the ball against them in fixed time
 * ticks. The constructor picks segment builders by LevelsScreen.currentLevel. Each builder appends
 * shelves starting at a column offset and returns the offset just past its segment, so the calls
 * chain one after another, and two one-brick shelves at rows 0 and 14 close the end. update takes
 * elapsed frame time, splits it into 0.04 s ticks, and on each tick moves the finish line,
 * advances every shelf and settles landings, ceiling bumps and side hits for either gravity
 * direction. The flags gameOver and finishedLevel, and the jump state in jumpTouched, touchCount
 * and nextBallY, carry results between ticks and out to callers.
 */
package com.seltadex.changinggravity;

import java.util.ArrayList;

/** Class to define the elements of the game.
 * Creates the world and its methods
 */
public class World {

    /** World width and height */
    static final int WORLD_WIDTH = 64;
    /**
     * update uses 48 pixels per row, so these 15 rows give the 720-pixel bottom limit it tests
     * ball.y against.
     */
    static final int WORLD_HEIGHT = 15;
    /** Brick dimensions in pixels */
    static final int BRICK_LENGTH = 80;
    /** Pixels the world advances on each tick */
    private static final int PIXELES_ADVANCES = 20;
    /** Duration of one tick in seconds */
    static final float TICK = 0.04f;
    /** X-location of the ball */
    static final int BALL_X = 200;
    /** ArrayList with the bricks of each level */
    public ArrayList<Shelf> shelfs;
    public Ball ball;
    /** X-location of the rightmost brick in pixels*/
    public int finishLine;
    /** State of the game */
    public boolean gameOver = false;
    /**
     * update sets this when ball.reachedEnd(finishLine) holds, and then returns without ticking,
     * so the world stops while that stays true.
     */
    public boolean finishedLevel = false;
    /** Boolean to keep track if there is a brick on which to jump on */
    public boolean ballOnShelf;
    /** Used to know if a ball touched the screen while in the air */
    public boolean jumpTouched;
    /** Variable to know how many times the ball jumps*/
    public int touchCount;
    /** Next vertical position of the ball */
    public int nextBallY;
    boolean fields[][] = new boolean[WORLD_WIDTH][WORLD_HEIGHT];
    /** Variable to store the amount of time elapsed */
    float tickTime = 0;
    int placeCounter = 0;

    /**
     * Adds segments in the order the calls appear, with each call given the previous call's return
     * value as its start. finishLine is the closing offset times BRICK_LENGTH, so it is fixed
     * before any tick moves it.
     */
    public World() {
        shelfs = new ArrayList<>();
        int fLimit=0;
        switch (LevelsScreen.currentLevel){
            case 1:
                fLimit = 0;
                fLimit = Part11(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                // Level 1: Part11 returns 100, so the closing bricks sit at offset 100 and
                // finishLine starts at 100 * 80 = 8000. At 20 pixels per tick it falls to 0 after
                // 400 ticks, 16 seconds of accumulated time.
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 2:
                fLimit = 0;
                fLimit = Part12(fLimit, shelfs);
                // Level 2: Part12 returns 0 + 38 = 38, Part13 then returns 38 + 73 = 111, and
                // finishLine is 111 * 80 = 8880.
                fLimit = Part13(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 3:
                fLimit = 0;
                fLimit = Part15(fLimit, shelfs);
                fLimit = Part16(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 4:
                fLimit = 0;
                fLimit = Part25(fLimit, shelfs);
                fLimit = Part22(fLimit, shelfs);
                fLimit = Part17(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 5:
                fLimit = 0;
                fLimit = Part14(fLimit, shelfs);
                fLimit = Part21(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 6:
                fLimit = 0;
                fLimit = Part29(fLimit, shelfs);
                fLimit = Part19(fLimit, shelfs);
                fLimit = Part24(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 7:
                fLimit = 0;
                fLimit = Part34(fLimit, shelfs);
                fLimit = Part33(fLimit, shelfs);
                fLimit = Part31(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 8:
                fLimit = 0;
                fLimit = Part38(fLimit, shelfs);
                fLimit = Part37(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            case 9:
                fLimit = 0;
                fLimit = Part36(fLimit, shelfs);
                fLimit = Part39(fLimit, shelfs);
                fLimit = Part40(fLimit, shelfs);
                shelfs.add(new Shelf(1, fLimit + 0, 0));
                shelfs.add(new Shelf(1, fLimit + 0, 14));
                finishLine = fLimit * BRICK_LENGTH;
                break;
            default:
                // Any level number outside 1 to 9 gets a single shelf at row 14 and a fixed
                // finishLine of 1400 instead of one derived from a segment offset.
                shelfs.add(new Shelf(20, 0, 14));
                finishLine = 1400;
                break;
        }

        // nextBallY starts equal to ball.y, so on the first tick the crossing tests in update see
        // no movement between the current and the next position.
        ball = new Ball(BALL_X, 602);
        jumpTouched = false;
        touchCount = 0;
        nextBallY = ball.y;
    }

    /** Temporary part to play around with other parts */
    public int PartTemp(int where, ArrayList<Shelf> shelfs){
        // Returns where + 13, so the next segment starts 13 columns after this one began.
        shelfs.add(new Shelf(10, where + 0, 14));
        return where + 13;
    }

    /** a template for a part*/
    public int Part(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(3, where + 0, 14));
        shelfs.add(new Shelf(10, where + 7, 7));
        int i;
        // Fills column where + 19 from row 0 to row 14, skipping only the gap rows, which makes a
        // full-height wall.
        for (i = 0; i <= 14; i++){
            // rows 6 and 7 are left open as a door
            if (i < 6 || i > 7) {
                shelfs.add(new Shelf(1, where + 19, i));
            }
        }
        // The segment spans 24 columns, so the wall at offset 19 leaves 4 empty columns before the
        // next segment.
        return where + 24;
    }

    /** Advances the world by the elapsed time and handles the ball collisions */
    public void update(float deltaTime){
        // ball.y is read once here. Later snaps write ball.y, but every shelf test in the same
        // call still uses this earlier value.
        int ballY = ball.y;
        int ballDiameter = ball.getBALL_DIAMETER();
        /** Check if ball reached the end of the level */
        if (ball.reachedEnd(finishLine)){
            finishedLevel = true;
        }
        /** Check if ball left the screen */
        else if (ballY > 720
                        || ballY < ballDiameter*-1)
            gameOver = true;
        else {
            // Time carries over between calls. For example, deltaTime 0.1 runs two ticks and
            // leaves about 0.02, which adds to the next call's time. Because the test is strict,
            // exactly 0.04 of time does not tick yet.
            tickTime += deltaTime;
            while (tickTime > TICK) {
                tickTime -= TICK;
                // The finish line moves 20 pixels per tick, the same step the shelves take through
                // advance below.
                finishLine -= getPixelesAdvances();
                int ballX = ball.x;
                // Reset every tick, so it is true only if some shelf caught the ball on this tick.
                ballOnShelf = false;
                for (int i = 0; i < shelfs.size(); i++){
                    try {
                        Shelf currentShelf = shelfs.get(i);
                        // The shelf's left edge is its first brick's x scaled by PIXELES_ADVANCES.
                        // The next test uses one past its last brick's x in the same way for the
                        // right edge. Together they decide whether the ball overlaps the shelf
                        // horizontally.
                        if (ballX + ballDiameter >= currentShelf.bricks.get(0).x * PIXELES_ADVANCES) {
                            if (ballX <= (currentShelf.bricks.get(currentShelf.bricks.size() - 1).x + 1) * PIXELES_ADVANCES) {
                                // Normal gravity
                                if (ball.gravityDirection == 1) {
                                    // A shelf's top edge in pixels is its first brick's y times
                                    // 48, and its bottom edge is (y + 1) times 48. For row 10
                                    // these are 480 and 528.
                                    if (ballY < currentShelf.bricks.get(0).y * 48) {
                                        // A landing is the ball's bottom, at its predicted next
                                        // position, reaching the top edge. For row 10 with
                                        // diameter d, it lands once nextBallY + d >= 480, and
                                        // ball.y is snapped to 480 - d so it rests on the shelf.
                                        if (nextBallY + ballDiameter >= currentShelf.bricks.get(0).y * 48) {
                                            ballOnShelf = true;
                                            ball.y = currentShelf.bricks.get(0).y * 48 - ballDiameter;
                                            // Landing resets the fall speed. touchCount goes back
                                            // to 0 only when no jump is pending, so a jump pressed
                                            // on this tick keeps its count.
                                            ball.setMinFallSpeed();
                                            if (!jumpTouched) {
                                                touchCount = 0;
                                            }
                                        } else if (nextBallY <= (currentShelf.bricks.get(0).y + 1) * 48
                                                && ballY >= (currentShelf.bricks.get(0).y + 1) * 48) {
                                            // The ball moved up past the shelf's bottom edge
                                            // between the current and the predicted position. It
                                            // is pinned under the shelf and the pending jump is
                                            // cancelled.
                                            ball.y = (currentShelf.bricks.get(0).y + 1) * 48;
                                            jumpTouched = false;

                                        }
                                    }
                                    else if (nextBallY <= (currentShelf.bricks.get(0).y + 1) * 48
                                            && ballY >= (currentShelf.bricks.get(0).y + 1) * 48) {
                                        // With the ball already at or below the top edge, only an
                                        // upward crossing of the bottom edge is handled; it is
                                        // pinned under the shelf and the jump is cancelled.
                                        ball.y = (currentShelf.bricks.get(0).y + 1) * 48;
                                        jumpTouched = false;
                                    }
                                }
                                // Inverted gravity
                                else {
                                    // With gravity inverted the roles of the edges swap: the
                                    // bottom edge (y + 1) * 48 is the surface the ball rests
                                    // against, and the top edge is the one it can bump into.
                                    if (nextBallY <= (currentShelf.bricks.get(0).y + 1) * 48) {
                                        if (ballY >= (currentShelf.bricks.get(0).y + 1) * 48) {
                                            ballOnShelf = true;
                                            // The ball is snapped to the shelf's bottom edge, the
                                            // inverted landing surface, and the same rules as a
                                            // normal landing apply to fall speed and touchCount.
                                            ball.y = (currentShelf.bricks.get(0).y + 1) * 48;
                                            ball.setMinFallSpeed();
                                            if (!jumpTouched) {
                                                touchCount = 0;

                                            }
                                        } else if (ballY < currentShelf.bricks.get(0).y * 48
                                                && nextBallY + ballDiameter >= currentShelf.bricks.get(0).y * 48) {
                                            // Under inverted gravity, moving down onto the shelf's
                                            // top edge is a bump. The ball is held just above the
                                            // shelf and the jump is cancelled.
                                            ball.y = currentShelf.bricks.get(0).y * 48 - ballDiameter;
                                            jumpTouched = false;

                                        }
                                    }
                                    else if (ballY < currentShelf.bricks.get(0).y * 48
                                            && nextBallY + ballDiameter >= currentShelf.bricks.get(0).y * 48) {
                                        // Same bump onto the top edge, reached when the predicted
                                        // position is below the bottom edge.
                                        ball.y = currentShelf.bricks.get(0).y * 48 - ballDiameter;
                                        jumpTouched = false;

                                    }
                                }
                            }
                        } else if ((ballX + ballDiameter + PIXELES_ADVANCES) >= currentShelf.bricks.get(0).x * PIXELES_ADVANCES
                                && ((nextBallY <= currentShelf.bricks.get(0).y * 48
                                && nextBallY + ballDiameter > currentShelf.bricks.get(0).y * 48)
                                    || (nextBallY < currentShelf.bricks.get(0).y * 48 + 48
                                    && nextBallY + ballDiameter > currentShelf.bricks.get(0).y * 48 + 48))){
                                // Ball hits the side of a shelf
                                ball.x =  currentShelf.bricks.get(0).x * PIXELES_ADVANCES - 90;
                                // Reached when the shelf is still ahead of the ball but within one
                                // 20-pixel step, and the ball's predicted span crosses the shelf's
                                // top or bottom edge. ball.x is moved 90 pixels left of the
                                // shelf's left edge and the game ends, though the loop still
                                // finishes this tick.
                                gameOver = true;
                        }
                        // Each shelf is advanced once per tick, after its collision test, so every
                        // test on a tick sees the shelf positions from before that tick's move.
                        currentShelf.advance();
                    }
                    catch(Exception ex){

                    }
                }
                /** If ball in shelf, check if jump touched */
                if (ballOnShelf) {
                    // On a shelf the ball moves only when a jump is pending. Otherwise nextBallY
                    // keeps its value, which keeps the landing test true on the next tick.
                    if (jumpTouched){
                        /** call ball.jump() and assign the value to nextBallY */
                        nextBallY = ball.jump();
                    }
                }
                /** If ball not in shelf, change ball position */
                else {
                    /**Start second jump */
                    if (this.touchCount == 1 && jumpTouched){
                        //go up
                        nextBallY = ball.jump();
                    }
                    /** Free fall or first jump */
                    else{
                        // Leaving a shelf without jumping counts as the first touch. touchCount
                        // becomes 1, which allows one jump in the air, and ballJumps is set.
                        if (this.touchCount == 0) {
                            touchCount = 1;
                            ball.ballJumps = true;
                        }
                        //go down
                        nextBallY = ball.fall();
                    }
                    // jumpTouched is copied from the ball after every airborne tick, so a value
                    // set elsewhere lasts only until this line.
                    jumpTouched = ball.ballJumps;
                }
            }
        }
    }

    /** Part for level 1 */
    public int Part11(int where, ArrayList<Shelf> shelfs){
        // Level 1: a 32-long floor, one-brick columns at offset 10 (rows 12 and 13) and offset 24
        // (rows 10 to 13), then raised shelves and a stair.
        shelfs.add(new Shelf(32, where + 0, 14));
        int i;
        for (i= 12; i < 14; i++) {
            shelfs.add(new Shelf(1, where + 10, i));
        }
        for (i= 10; i < 14; i++) {
            shelfs.add(new Shelf(1, where + 24, i));
        }
        shelfs.add(new Shelf(7, where + 32, 10));
        shelfs.add(new Shelf(10, where + 40, 6));
        //Stairs
        for (i = 0; i < 3; i++)
            shelfs.add(new Shelf(4, where + 50 + (i*4), 8+(i*2)));
        shelfs.add(new Shelf(10, where + 63, 14));
        shelfs.add(new Shelf(15, where + 72, 0));
        shelfs.add(new Shelf(10, where + 84, 14));
        // The segment spans 100 columns, ending after the 10-long floor at offset 84.
        return where + 100;
    }

    /** Part for level 2 */
    public int Part12(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(13, where + 0, 14));
        shelfs.add(new Shelf(10, where + 13, 6));
        for (int i = 0; i < 3; i++)
            shelfs.add(new Shelf(4, where + 23 + (i * 4), 4-(i * 2)));
        return where + 38;
    }

    /** Part for level 2 */
    public int Part13(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(10, where + 0, 14));
        shelfs.add(new Shelf(10, where + 15, 0));
        shelfs.add(new Shelf(5, where + 30, 0));
        shelfs.add(new Shelf(10, where + 41, 0));
        shelfs.add(new Shelf(5, where + 53, 3));
        for (int i = 0; i < 4; i++)
            shelfs.add(new Shelf(3, (59 + i*3) + where, 10+(i * 2)));
        return where + 73;
    }

    /** Part for level 5 */
    public int Part14(int where, ArrayList<Shelf> shelfs){
        // Two overlapping runs at the same start offset, one on row 14 and one on row 10, with a
        // single brick on row 0 at offset 25.
        shelfs.add(new Shelf(16, where + 0, 14));
        shelfs.add(new Shelf(15, where + 0, 10));
        shelfs.add(new Shelf(1, where + 25, 0));
        return where + 30;
    }

    /** Part for level 3 */
    public int Part15(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(10, where + 0, 14));
        //guard
        int i;
        // Column at offset 9 on rows 11 to 13, standing on the floor's last column.
        for (i = 11; i <= 13; i++) {
            shelfs.add(new Shelf(1, where + 9, i));
        }
        shelfs.add(new Shelf(5, where + 14, 7));
        //stairs
        shelfs.add(new Shelf(12, where + 23, 7));
        for (i=0; i<6; i++) {
            // Bricks at offsets 35 to 40 climb from row 6 to row 1, one row per column, leading to
            // the row-0 shelf at offset 41.
            shelfs.add(new Shelf(1, where + 35+i, 6-i));
        }
        shelfs.add(new Shelf(10, where+41, 0));
        // rows 4 to 6 are left open as a door
        for (i = 1; i <= 14; i++) {
            if (i <= 3 || i >= 7) {
                shelfs.add(new Shelf(1, where + 50, i));
            }
        }
        return where + 54;
    }

    /** Part for level 3 */
    public int Part16(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(15, where + 0, 14));
        // Shelves alternate between row 0 and row 14 at offsets 20, 30 and 43 after a 15-long
        // floor.
        shelfs.add(new Shelf(3, where + 20, 0));
        shelfs.add(new Shelf(3, where + 30, 14));
        shelfs.add(new Shelf(3, where + 43, 0));
        return where + 50;
    }

    /** Part for level 4 */
    public int Part17(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(15, where + 0, 14));
        shelfs.add(new Shelf(10, where + 11, 0));
        int i;
        // Column at offset 15 on rows 3 to 10, joined below to a 20-long shelf on row 11 starting
        // at the same offset.
        for (i = 3; i < 11; i++) {
            shelfs.add(new Shelf(1, where + 15, i));
        }
        shelfs.add(new Shelf(20, where + 15, 11));
        //Stairs
        for (i = 0; i < 4; i++){
            // Steps at offsets 37, 40, 43 and 46 on rows 8, 6, 4 and 2.
            shelfs.add(new Shelf(3, (where + 37 + (i*3)), (8-(i * 2))));
        }
        return where + 50;
    }

    /** Part for level 6 */
    public int Part19(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(15, where + 0, 14));
        //walls
        for (int i = 10; i < 14; i++){
            shelfs.add(new Shelf(1, where + 14, i));
        }
        //ceiling
        shelfs.add(new Shelf(5, where + 26, 0));
        return where + 36;
    }

    /** Part for level 5 */
    public int Part21(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(10, where + 0, 14));
        //guard
        int i;
        for (i = 11; i <= 13; i++) {
            shelfs.add(new Shelf(1, where + 9, i));
        }
        shelfs.add(new Shelf(5, where + 14, 7));
        //stairs
        shelfs.add(new Shelf(12, where + 23, 7));
        for (i=0; i<6; i++) {
            // Unlike Part15, these bricks at offsets 35 to 40 go down from row 8 to row 13,
            // leading to the row-14 floor at offset 41.
            shelfs.add(new Shelf(1, where + 35+i, 8+i));
        }
        shelfs.add(new Shelf(10, where+41, 14));
        return where + 55;
    }

    /** Part for level 4 */
    public int Part22(int where, ArrayList<Shelf> shelfs){
        // Same layout as Part16 but with 2-long shelves in place of 3-long ones.
        shelfs.add(new Shelf(15, where + 0, 14));
        shelfs.add(new Shelf(2, where + 20, 0));
        shelfs.add(new Shelf(2, where + 30, 14));
        shelfs.add(new Shelf(2, where + 43, 0));
        return where + 50;
    }

    /** Part for level 6 */
    public int Part24(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(15, where + 0, 14));
        //walls
        int i;
        // The two loops fill column 14 on rows 11 to 13 and 0 to 8, leaving rows 9 and 10 open.
        for (i = 11; i < 14; i++){
            shelfs.add(new Shelf(1, where + 14, i));
        }
        for (i = 0; i < 9; i++){
            shelfs.add(new Shelf(1, where + 14, i));
        }
        shelfs.add(new Shelf(3, where + 21, 0));
        return where + 27;
    }

    /** Part for level 4 */
    public int Part25(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(9, where + 0, 14));
        shelfs.add(new Shelf(10, where + 10, 10));
        // Column at offset 23 on rows 0 to 11, topped off below by a 2-long shelf on row 12 at the
        // same offset, which leaves only rows 13 and 14 under it.
        for (int i = 0; i < 12; i++){
            shelfs.add(new Shelf(1, where + 23, i));
        }
        shelfs.add(new Shelf(2, where + 23, 12));
        return where + 30;
    }

    /** Part for level 6 */
    public int Part29(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(15, where + 0, 14));
        //walls
        for (int i = 1; i < 11; i++){
            shelfs.add(new Shelf(1, where + 14, i));
        }
        shelfs.add(new Shelf(5, where + 14, 0));
        return where + 30;
    }

    /** Part for level 7 */
    public int Part31(int where, ArrayList<Shelf> shelfs){
        // Starts with the same raised shelves and rising bricks as Part15 at offsets shifted 14
        // columns left, with no floor or guard.
        shelfs.add(new Shelf(5, where + 0, 7));
        //stairs
        shelfs.add(new Shelf(12, where + 9, 7));
        int i;
        for (i=0; i<6; i++) {
            shelfs.add(new Shelf(1, where + 21+i, 6-i));
        }
        shelfs.add(new Shelf(10, where+27, 0));
        // rows 4 and 5 are left open as a door
        for (i = 1; i <= 14; i++) {
            if (i <= 3 || i >= 6) {
                shelfs.add(new Shelf(1, where + 36, i));
            }
        }
        return where + 40;
    }

    /** Part for level 7 */
    public int Part33(int where, ArrayList<Shelf> shelfs){
        //left wall
        for (int i = 0; i < 11; i++){
            shelfs.add(new Shelf(1, where + 1, i));
        }
        shelfs.add(new Shelf(11, where + 0, 14));
        shelfs.add(new Shelf(10, where + 1, 11));
        shelfs.add(new Shelf(1,where+18,2));
        return where + 20;
    }

    /** Part for level 7 */
    public int Part34(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(15, where + 0, 14));
        //walls
        for (int i = 9; i < 14; i++){
            shelfs.add(new Shelf(1, where + 14, i));
        }
        shelfs.add(new Shelf(10, where + 16, 0));
        return where + 25;
    }

    /** Part for level 9 */
    public int Part36(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(10, where + 0, 14));
        shelfs.add(new Shelf(5, where + 9, 10));
        shelfs.add(new Shelf(5, where + 15, 7));
        shelfs.add(new Shelf(4, where + 20, 4));
        // Column at offset 27 on rows 2 to 14.
        for (int i = 2; i <= 14; i++) {
            shelfs.add(new Shelf(1, where + 27, i));
        }
        // Diagonal from offset 29 on row 4 to offset 39 on row 14, one row lower per column.
        for (int i = 4; i <= 14; i++) {
            shelfs.add(new Shelf(1, where + 25+i, i));
        }
        shelfs.add(new Shelf(5, where + 36, 8));
        return where + 49;
    }

    /** Part for level 8 */
    public int Part37(int where, ArrayList<Shelf> shelfs){
        // A 5-long row-0 shelf, followed by a wall at offset 5 that has a gap.
        shelfs.add(new Shelf(5, where + 0, 0));
        int i;
        //left wall, rows 3 and 4 are left open as a door
        for (i=0; i<=14; i++) {
            if (i < 3 || i > 4){
                shelfs.add(new Shelf(1, where + 5, i));
            }
        }
        // Three 2-long shelves at offsets 9, 15 and 23 on rows 3, 6 and 4.
        shelfs.add(new Shelf(2, where + 9, 3));
        shelfs.add(new Shelf(2, where + 15, 6));
        shelfs.add(new Shelf(2, where + 23, 4));
        // rows 8 to 10 are left open as a door
        for (i=2; i<=14; i++) {
            if (i<=7 || i>=11){
                shelfs.add(new Shelf(1, where + 29, i));
            }
        }
        shelfs.add(new Shelf(1, where +35, 12));
        return where + 43;
    }

    /** Part for level 8 */
    public int Part38(int where, ArrayList<Shelf> shelfs){
        shelfs.add(new Shelf(10, where + 0, 14));
        int i;
        shelfs.add(new Shelf(8,where+10,10));
        // The two loops fill column 24 on rows 0 to 9 and 13 to 14, leaving rows 10 to 12 open.
        for (i=0; i<10; i++) {
            shelfs.add(new Shelf(1, where + 24, i));
        }
        for (i=13; i<15; i++) {
            shelfs.add(new Shelf(1, where + 24, i));
        }
        shelfs.add(new Shelf(1, where +35, 0));
        // Returns where + 35, the same offset as the single brick just added, so the next segment
        // starts in that brick's column.
        return where + 35;
    }

    /** Part for level 9 */
    public int Part39(int where, ArrayList<Shelf> shelfs){
        // Same pattern as Part16 and Part22 with one-brick shelves, the last at offset 42.
        shelfs.add(new Shelf(15, where + 0, 14));
        shelfs.add(new Shelf(1, where + 20, 0));
        shelfs.add(new Shelf(1, where + 30, 14));
        shelfs.add(new Shelf(1, where + 42, 0));
        return where + 50;
    }

    /** Part for level 9 */
    public int Part40(int where, ArrayList<Shelf> shelfs){
        // Builds the same layout as Part: a 3-long floor, a 10-long row-7 shelf and a full wall at
        // offset 19 with rows 6 and 7 open.
        shelfs.add(new Shelf(3, where + 0, 14));
        shelfs.add(new Shelf(10, where + 7, 7));
        int i;
        for (i= 0; i <= 14; i++){
            if (i < 6 || i > 7)
                shelfs.add(new Shelf(1, where + 19, i));
        }
        return where + 24;
    }

    /**
     * Exposes the per-tick scroll step. update also uses it to move finishLine.
     */
    public int getPixelesAdvances() {
        return PIXELES_ADVANCES;
    }
}
