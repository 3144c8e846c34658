/*
 * Builds a random two-word name by picking one word from each fixed array and joining them with a
 * space.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import java.util.Random;

public class MFRandomNameGenerator {

    private MFRandomNameGenerator() {

    }


    private static final String[] COLORS = { "Amigo", "Pal", "Winson", "Ora", "Kim", "Rose", "Jack","Purple","Barbara","John","Mike","Orchid","Suzen"};

    private static final String[] TREATS = { "Alpha", "Kuku", "Evelyn","Everri","Era","Harpit","Krish","Maddy","Scarly","William","Kat","Julie","Willeat","Garga","Sweety","Lucy"};


    /**
     * One shared Random serves all calls; nextInt(length) yields 0 to length-1, giving 13 × 16 =
     * 208 possible names.
     */
    private static final Random generator = new Random();

    public static String generate() {
        return COLORS[generator.nextInt(COLORS.length)] + " "
                + TREATS[generator.nextInt(TREATS.length)];
    }
}
