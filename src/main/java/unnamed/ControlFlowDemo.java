/*
 * Collects static routines that each combine a few fixed steps: capturing the clock and comparing
 * later readings with it, running a ten-step loop, creating a Date, testing Build.BRAND and
 * Build.VERSION.SDK_INT against the clock, and throwing a checked exception that is caught and
 * rethrown wrapped in a RuntimeException. The class has no fields, so the methods share no state
 * and may be called in any order. Whether a message prints depends on the current wall-clock time,
 * the device brand, the platform API level or a constant division. Apart from whatever
 * FlowCheckRunner.runChecks does, output goes only to System.out, and the single instance method
 * calls that runner before its own check.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class ControlFlowDemo {

    /**
     * Captures one timestamp, runs a ten-step loop, then compares fresh clock readings with the
     * captured one and prints which way time appears to have moved.
     */
    public static void checkTimeDirection() {
        long nowTimestamp = System.currentTimeMillis();

        for (int i = 0; i < 10; i++) {
        }

        // Each branch condition calls System.currentTimeMillis again, so the two tests can see
        // different readings: with a captured 1000, a first read of 1000 fails the less-than test,
        // a second read of 1001 fails the equality test, and control reaches the else branch.
        if (System.currentTimeMillis() < nowTimestamp) {
            // Reached only if the wall clock was set backwards between the capture and this read,
            // because currentTimeMillis follows the system clock rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed, so the method needs no throws clause.
     */
    public static void throwWrappedFailure() {
        try {
            Exception exception = new Exception("Failed");

            // Math.floorDiv rounds toward negative infinity; floorDiv(12, 10) is 1, so this test
            // is false and the message never prints, while a dividend of -12 would give -2.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            
            // Caught by the local catch below, so control never leaves the try block normally.
            throw exception;
        } catch (Exception exception) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable through getCause.
            RuntimeException wrappedException = new RuntimeException(exception);

            // The && short-circuits, so the clock is read only when the brand equals noah; the
            // second test compares epoch milliseconds with the integer API level and holds only if
            // the clock reads fewer milliseconds than that level.
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // Thrown from inside the catch block, so no handler in this method sees it and it
            // propagates to the caller.
            throw wrappedException;
        }
    }

    /**
     * The Date is created before the brand check runs, so it records the moment of entry, not the
     * moment of return.
     */
    public static Date newDateAfterBrandCheck() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return date;
    }

    /**
     * Returns a Date taken at entry; the loop that follows does not read or change it.
     */
    public static Date newDateAfterLoop() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return date;
    }

    /**
     * Prints only under the same brand-and-clock condition used by the other brand checks, and
     * returns nothing.
     */
    public static void runLoopAndBrandCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Runs the time-direction report and then the floor-division test; the two are independent,
     * and because floorDiv(12, 10) is 1 the second never prints.
     */
    public static void checkTimeAndFloorDiv() {
        long nowTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The ten-step loop runs before the throw, so it completes before the catch block wraps the
     * exception.
     */
    public static void throwWrappedAfterCinemaCheck() {
        try {
            Exception exception = new Exception("Failed");

            for (int i = 0; i < 10; i++) {
            }

            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            // Evaluated after wrapping; the message prints only while the clock reads fewer than
            // 67108864 milliseconds since the epoch, and printing never changes what is thrown.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        
            throw wrappedException;
        }
    }

    /**
     * Time-direction report followed by the brand-and-clock test; the brand test uses its own
     * fresh clock reading, not the captured timestamp.
     */
    public static void checkTimeAndBrand() {
        long nowTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void runDoubleLoop() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date is fixed at entry, so the clock reading in the threshold test may be later than the
     * returned Date.
     */
    public static Date newDateCinemaCheck() {
        Date date = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return date;
    }

    public static void runLoopAndCinemaCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints at most once before the throw, then runs the ten-step loop inside the catch before
     * rethrowing the wrapped exception.
     */
    public static void throwWrappedJavaCheckLoop() {
        try {
            Exception exception = new Exception("Failed");

            // Compares epoch milliseconds with the integer API level, so the message prints only
            // when the clock value is below that level.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            for (int i = 0; i < 10; i++) {
            }
        
            throw wrappedException;
        }
    }

    /**
     * Threshold test before the throw, floor test after wrapping; only the first can ever print,
     * since the floor test is 1 < 0.
     */
    public static void throwWrappedCinemaFloorCheck() {
        try {
            Exception exception = new Exception("Failed");

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        
            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        
            throw wrappedException;
        }
    }

    /**
     * Prints Hello unconditionally, then the API-level line under the clock test; args is never
     * read, so a null array is accepted.
     */
    public static void printHelloJavaCheck(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void runLoopAndJavaCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Time-direction report followed by the constant-threshold test, each taking its own clock
     * readings.
     */
    public static void checkTimeAndCinema() {
        long nowTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Date captured first, then the API-level clock test; the returned Date is not affected by
     * whether the line prints.
     */
    public static Date newDateJavaCheck() {
        Date date = new Date();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return date;
    }

    /**
     * One brand-and-clock check runs before the throw and one API-level check in the catch, so up
     * to two lines can print before the RuntimeException leaves the method.
     */
    public static void throwWrappedBrandJavaCheck() {
        try {
            Exception exception = new Exception("Failed");

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        
            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        
            throw wrappedException;
        }
    }

    public static void runLoopAndCinemaCheckAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same sequence of steps as checkTimeAndCinema and checkTimeAndCinemaThree.
     */
    public static void checkTimeAndCinemaTwo() {
        long nowTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void checkTimeAndCinemaThree() {
        long nowTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void runLoopAndBrandCheckAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello first, then the threshold line; args is not read.
     */
    public static void printHelloCinemaCheck(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * API-level check before the throw and threshold check after wrapping; the exception thrown is
     * the same whichever lines print.
     */
    public static void throwWrappedJavaAndCinema() {
        try {
            Exception exception = new Exception("Failed");

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        
            throw wrappedException;
        }
    }

    /**
     * Both floor tests evaluate 1 < 0, so neither prints, and the method only throws the wrapped
     * Failed exception.
     */
    public static void throwWrappedFloorCheck() {
        try {
            Exception exception = new Exception("Failed");

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        
            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        
            throw wrappedException;
        }
    }

    /**
     * A ten-step loop runs on each side of the throw; the caller still receives the
     * RuntimeException wrapping Failed.
     */
    public static void throwWrappedAfterLoops() {
        try {
            Exception exception = new Exception("Failed");

            for (int i = 0; i < 10; i++) {
            }

            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            for (int i = 0; i < 10; i++) {
            }
        
            throw wrappedException;
        }
    }

    public static void printHelloCinemaCheckAlt(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the entry-time Date; the floor test between creation and return never prints.
     */
    public static Date newDateFloorCheck() {
        Date date = new Date();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return date;
    }

    public static Date newDateCinemaCheckAlt() {
        Date date = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return date;
    }

    public static void printHelloFloorCheck(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Threshold check before the throw and API-level check in the catch; both read the clock
     * independently.
     */
    public static void throwWrappedCinemaJavaCheck() {
        try {
            Exception exception = new Exception("Failed");

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        
            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        
            throw wrappedException;
        }
    }

    /**
     * Same steps as checkTimeAndFloorDiv: time report, then a floor test that is always false.
     */
    public static void checkTimeAndFloorDiv2() {
        long nowTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTimestamp) {
            // 时间没有动静
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void runDoubleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloLoopAlt(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloCinemaCheckTwo(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The returned Date is taken before the API-level test runs.
     */
    public static Date newDateJavaCheckAlt() {
        Date date = new Date();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return date;
    }

    /**
     * The floor test before the throw is always false; the ten-step loop runs in the catch before
     * the rethrow.
     */
    public static void throwWrappedFloorLoop() {
        try {
            Exception exception = new Exception("Failed");

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        
            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            for (int i = 0; i < 10; i++) {
            }
        
            throw wrappedException;
        }
    }

    public static void printHelloFloorCheckAlt(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static Date newDateJavaCheckTwo() {
        Date date = new Date();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return date;
    }

    public static void runLoopAndCinemaCheckTwo() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date is captured before the threshold test, so the returned value is unaffected by
     * whether the line prints.
     */
    public static Date newDateCinemaCheckTwo() {
        Date date = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return date;
    }

    /**
     * The brand test short-circuits before any clock read on devices whose brand is not noah.
     */
    public static Date newDateBrandCheck() {
        Date date = new Date();

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return date;
    }

    /**
     * Same structure as throwWrappedBrandJavaCheck: brand check, throw, wrap, API-level check,
     * rethrow.
     */
    public static void throwWrappedBrandJavaCheckAlt() {
        try {
            Exception exception = new Exception("Failed");

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        
            throw exception;
        } catch (Exception exception) {
            RuntimeException wrappedException = new RuntimeException(exception);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        
            throw wrappedException;
        }
    }

    public static void runLoopAndBrandCheckTwo() {
        for (int i = 0; i < 10; i++) {
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello and then, only when the brand is noah and the clock is below the API level, the
     * second line; args is not read.
     */
    public static void printHelloBrandCheck(String[] args) {
        System.out.println("Hello");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void printHelloCinemaCheckThree(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloLoopTwo(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a Date for the current moment with no other step.
     */
    public static Date newDate() {
        return new Date();
    }

    /**
     * Needs an instance; if FlowCheckRunner.runChecks throws, the exception propagates and the
     * floor test is skipped.
     */
    public void checkFloorAfterRunningChecks() {
        FlowCheckRunner.runChecks();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same two ten-step loops as runDoubleLoop and runDoubleLoopTwo.
     */
    public static void runDoubleLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
