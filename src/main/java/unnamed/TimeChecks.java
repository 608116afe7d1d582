package unnamed;

import android.os.Build;

import java.util.Date;

// Filler routines; most guarded prints depend on conditions that do not hold at runtime.
public class TimeChecks {
    /**
     * Ten empty iterations, then a print that runs only while the clock reads under 67,108,864 ms.
     */
    public static void waitThenCinemaCheck() {
        for (int i = 0; i < 10; i++) {}
        // 1024 × 1024 × 64 = 67,108,864 ms, about 18.6 hours after the epoch, so any clock set
        // later skips the print.
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception "Failed", so callers
     * must catch it.
     */
    public static void throwChainCinemaJava() {
        try {
            Exception base = new Exception("Failed");
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            // SDK_INT is an API level, a small number, so the clock would have to read only that
            // many ms since the epoch.
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrap;
        }
    }

    /**
     * Reads the clock three times; each branch test makes its own read, so they compare different
     * instants.
     */
    public static void logTimeOrderAndLunch() {
        long before = System.currentTimeMillis();
        // Only a clock set back between the two reads takes this branch. Equal reads within one
        // millisecond are common.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // 12 / 10 is integer division and gives 1, so this test is always false and the print
        // never runs.
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same steps as waitThenCinemaCheck; the empty loop changes nothing before the clock test.
     */
    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; i++) {}
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date is taken before the check, so the print cannot move the returned time.
     */
    public static Date newDateWithCinemaCheck() {
        Date now = new Date();
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return now;
    }

    /**
     * Both guards need the clock below SDK_INT ms, and the wrapped "Failed" is thrown either way.
     */
    public static void throwChainJavaOnly() {
        try {
            Exception base = new Exception("Failed");
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrap;
        }
    }

    /**
     * The catch-side test prints nothing, since 12 / 10 < 0 is false; the throw still always
     * happens.
     */
    public static void throwCinemaWrapLunch() {
        try {
            Exception base = new Exception("Failed");
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrap;
        }
    }

    /**
     * args is ignored. It prints Hello, then runs ten empty iterations.
     */
    public static void printHelloAndWait(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Never prints, because 12 / 10 is 1.
     */
    public static void waitThenLunchCheck() {
        for (int i = 0; i < 10; i++) {}
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * There is no guarded print at all: both loops are empty, and the wrapped "Failed" is always
     * thrown.
     */
    public static void throwAfterLoops() {
        try {
            Exception base = new Exception("Failed");
            for (int i = 0; i < 10; i++) {}
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {}
            throw wrap;
        }
    }

    /**
     * The time-order message comes first, then the 67,108,864 ms clock test.
     */
    public static void logTimeOrderAndCinema() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello. The second print needs the clock under SDK_INT ms, and args is ignored.
     */
    public static void printHelloAndJavaOnly(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Both conditions must hold: the brand equals "noah" exactly (equals is case-sensitive), and
     * the clock reads under SDK_INT ms.
     */
    public static void waitThenNoahCheck() {
        for (int i = 0; i < 10; i++) {}
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same in effect as waitThenLunchCheck, so nothing is printed.
     */
    public static void loopThenLunchCheck() {
        for (int i = 0; i < 10; i++) {}
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The same guard runs before and after the wrap; neither print changes the exception thrown.
     */
    public static void throwChainJavaBoth() {
        try {
            Exception base = new Exception("Failed");
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrap;
        }
    }

    /**
     * Hello always prints; the second line needs both the brand and the clock condition.
     */
    public static void printHelloAndNoahCheck(String[] args) {
        System.out.println("Hello");
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Ten empty iterations, then the 67,108,864 ms test; returns nothing.
     */
    public static void loopCinemaOnly() {
        for (int i = 0; i < 10; i++) {}
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The try-side print never runs (12 / 10 is 1). The catch-side print needs a clock under
     * 67,108,864 ms.
     */
    public static void throwLunchWrapCinema() {
        try {
            Exception base = new Exception("Failed");
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrap;
        }
    }

    /**
     * The wrapped exception is thrown whether or not either guard prints.
     */
    public static void throwJavaWrapNoah() {
        try {
            Exception base = new Exception("Failed");
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw wrap;
        }
    }

    /**
     * Same body as waitThenNoahCheck.
     */
    public static void waitThenNoahCheckAlt() {
        for (int i = 0; i < 10; i++) {}
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same body as waitThenCinemaCheck.
     */
    public static void waitThenCinemaCheckAlt() {
        for (int i = 0; i < 10; i++) {}
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Throws a RuntimeException with "Failed" as its cause on every call; only the catch-side
     * guard can print.
     */
    public static void throwLunchWrapJava() {
        try {
            Exception base = new Exception("Failed");
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrap;
        }
    }

    /**
     * Same as printHelloAndJavaOnly; args is ignored.
     */
    public static void printHelloAndJavaCheck(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Prints Hello, then runs the 67,108,864 ms clock test; args is ignored.
     */
    public static void printHelloAndCinema(String[] args) {
        System.out.println("Hello");
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Only Hello is ever printed, since 12 / 10 < 0 is false.
     */
    public static void printHelloAndLunch(String[] args) {
        System.out.println("Hello");
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The time-order message comes first, then the brand and clock test, which reads the clock
     * again.
     */
    public static void logTimeOrderAndNoah() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same body as throwAfterLoops: always throws the wrapped "Failed".
     */
    public static void throwAfterLoopsAlt() {
        try {
            Exception base = new Exception("Failed");
            for (int i = 0; i < 10; i++) {}
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {}
            throw wrap;
        }
    }

    /**
     * Same body as logTimeOrderAndLunch; the lunch print never runs.
     */
    public static void logTimeOrderAndLunchOnly() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the Date taken on entry; the clock test after it does not change it.
     */
    public static Date newDateCinemaOnly() {
        Date now = new Date();
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return now;
    }

    /**
     * Same as printHelloAndNoahCheck.
     */
    public static void printHelloAndNoah(String[] args) {
        System.out.println("Hello");
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The catch side only loops, so at most the try-side print can appear before the throw.
     */
    public static void throwCinemaWrapLoop() {
        try {
            Exception base = new Exception("Failed");
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {}
            throw wrap;
        }
    }

    /**
     * The try side tests 67,108,864 ms and the catch side tests SDK_INT; the throw follows either
     * way.
     */
    public static void throwCinemaWrapJava() {
        try {
            Exception base = new Exception("Failed");
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrap;
        }
    }

    /**
     * The guards of throwCinemaWrapJava in reverse order; the same exception is thrown.
     */
    public static void throwJavaWrapCinema() {
        try {
            Exception base = new Exception("Failed");
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrap;
        }
    }

    /**
     * Same as printHelloAndWait.
     */
    public static void printHelloAndWaitAlt(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same as newDateWithCinemaCheck.
     */
    public static Date newDateCinemaCheck() {
        Date now = new Date();
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return now;
    }

    /**
     * Ten empty iterations, then a print only while the clock reads below SDK_INT ms.
     */
    public static void waitThenJavaCheck() {
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as printHelloAndCinema.
     */
    public static void printHelloAndCinemaAlt(String[] args) {
        System.out.println("Hello");
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as newDateWithCinemaCheck.
     */
    public static Date newDateCinemaCheckAlt() {
        Date now = new Date();
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return now;
    }

    /**
     * Returns the entry Date; the print needs the clock below SDK_INT ms.
     */
    public static Date newDateJavaCheck() {
        Date now = new Date();
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return now;
    }

    /**
     * The loop runs after the Date is taken and does not change it.
     */
    public static Date newDateAfterWait() {
        Date now = new Date();
        for (int i = 0; i < 10; i++) {}
        return now;
    }

    /**
     * Same as waitThenJavaCheck.
     */
    public static void waitThenJavaCheckOnly() {
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The empty loop runs before the throw. The catch-side print needs both the brand and the
     * clock condition.
     */
    public static void throwLoopWrapNoah() {
        try {
            Exception base = new Exception("Failed");
            for (int i = 0; i < 10; i++) {}
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw wrap;
        }
    }

    /**
     * Same as throwLunchWrapCinema.
     */
    public static void throwLunchWrapCinemaAlt() {
        try {
            Exception base = new Exception("Failed");
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrap;
        }
    }

    /**
     * Same as waitThenJavaCheck.
     */
    public static void waitThenJavaCheckAlt() {
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The try side needs the brand and clock test, the catch side the 67,108,864 ms test. It
     * always throws.
     */
    public static void throwNoahWrapCinema() {
        try {
            Exception base = new Exception("Failed");
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrap;
        }
    }

    /**
     * Returns the entry Date; nothing is printed, since 12 / 10 is 1.
     */
    public static Date newDateLunchCheck() {
        Date now = new Date();
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return now;
    }

    /**
     * The catch block declares its own cinema, because the try block's variable is out of scope
     * there.
     */
    public static void throwCinemaBoth() {
        try {
            Exception base = new Exception("Failed");
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw base;
        } catch (Exception e) {
            RuntimeException wrap = new RuntimeException(e);
            long cinema = 1024L * 1024L * 64L;
            if (cinema > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrap;
        }
    }

    /**
     * Same as logTimeOrderAndCinema.
     */
    public static void logTimeOrderAndCinemaOnly() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        long cinema = 1024L * 1024L * 64L;
        if (cinema > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as printHelloAndLunch.
     */
    public static void printHelloAndLunchOnly(String[] args) {
        System.out.println("Hello");
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Unlike the rest this is an instance method, so it needs a TimeChecks object. Bootstrap.run
     * runs before the brand and clock test.
     */
    public void checkNoahBrand() {
        Bootstrap.run();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Two runs of ten empty iterations, with no output and no result.
     */
    public static void waitTwice() {
        for (int i = 0; i < 10; i++) {}
        for (int i = 0; i < 10; i++) {}
    }
}
