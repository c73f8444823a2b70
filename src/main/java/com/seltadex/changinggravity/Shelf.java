package com.seltadex.changinggravity;

import java.util.ArrayList;
import java.util.List;

public class Shelf {

    public List<Brick> bricks = new ArrayList<Brick>();
    public int length;
    public int changingLength;
    final static int BRICK_MULITIPLIER = 4;



    /**
     * Brick x is i * 4. For example, startX = 2 puts the first brick at x = 8, giving
     * changingLength = 7. Types alternate by i % 2.
     */
    public Shelf(int length, int startX, int startY) {
        this.length = length;
        for (int i = startX; i < this.length + startX; i++)
            bricks.add(new Brick(i * BRICK_MULITIPLIER, startY, i % 2));
        if (bricks.get(0).x < 15) {
            changingLength = 15 - bricks.get(0).x;
        }
    }

    public void advance() {

        if (length >= 1) {

            for (int i = 0; i < length; i++) {
                bricks.get(i).x--;
            }

            // The first brick is removed once the second reaches x <= 0, so length stays equal to
            // the list size. The last brick has no second and is kept.
            if (length > 1 && bricks.get(1).x <= 0) {
                length--;
                bricks.remove(0);
            }

        } else
        {
            length--;
            bricks.remove(0);
        }
    }
}
