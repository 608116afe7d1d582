/*
 * Static routines that print fixed lines to standard output depending on the wall clock, the
 * Android device brand, the platform SDK level or a small integer division; some also return a new
 * Date, and each method whose name starts with rethrow ends by throwing a RuntimeException that
 * wraps a checked Exception. The class has no fields, so the methods share no state and may be
 * called in any order. Each one reads System.currentTimeMillis on its own, so what it prints
 * depends on the moment of the call. runStartupChecks is the only instance method; it also calls
 * StartupHelper before its own check.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeAndGreetingChecks {
  /**
   * Always ends by throwing: the Exception raised inside the try is caught by the catch below, so
   * the caller gets an unchecked RuntimeException whose cause carries the message "Failed", and
   * the method needs no throws clause.
   */
  public static void throwWrapped() {
    try {
      Exception failure = new Exception("Failed");
      // The && short-circuits, so the clock is read only when the brand string equals "noah"
      // exactly, case included; SDK_INT is an int and is widened to long before it is compared
      // with the epoch milliseconds.
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      // The throw comes after the optional print, so any message appears before the failure leaves
      // the try.
      throw failure;
    } catch (Exception ex) {
      // Passing ex as the cause keeps its message and stack trace reachable through getCause on
      // the wrapper.
      RuntimeException wrapper = new RuntimeException(ex);
      // Makes ten passes, with i running from 0 to 9; continue ends each pass at once, and i goes
      // out of scope when the loop finishes.
      for (int i = 0; i < 10; i++) {
        continue;
      }
      throw wrapper;
    }
  }

  /**
   * Prints one of three lines about how the clock moved since startMillis was taken, then runs a
   * separate check against a fixed millisecond value.
   */
  public static void logTimeOrder() {
    long startMillis = System.currentTimeMillis();
    // Each condition takes its own fresh clock reading. With startMillis at 1000, a second read of
    // 1000 fails this test, and if the third read then returns 1001 the else branch prints rather
    // than the "stood still" line.
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    // Compares the current epoch milliseconds with the constant 67108864, and prints only while
    // the clock reads below it.
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * The loop runs first and prints nothing, so at most one line is printed, and only if the clock
   * check passes.
   */
  public static void loopCinema() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Prints "Hello" on every call; the second line also needs the brand match and the clock check.
   */
  public static void greetBrand(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Same three-way clock classification as logTimeOrder, followed by a ten-pass loop instead of
   * the threshold check.
   */
  public static void logTimeOrderLoop() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++) {
      continue;
    }
  }

  public static void greetCinema(String[] args) {
    System.out.println("Hello");
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Same outcome as throwWrapped with the steps swapped: the loop runs in the try, and the brand
   * check runs in the catch after the wrapper is built. The wrapped exception is still always
   * thrown.
   */
  public static void rethrowBrandCatch() {
    try {
      Exception failure = new Exception("Failed");
      for (int i = 0; i < 10; i++) {
        continue;
      }
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapper = new RuntimeException(ex);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      throw wrapper;
    }
  }

  /**
   * Prints "Hello", then a second line only when the millisecond clock is below the numeric SDK
   * level.
   */
  public static void greetJava(String[] args) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * The Date is created on entry, so its time comes before the clock read in the check; each call
   * returns a new instance.
   */
  public static Date dateCinema() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  public static void greetBrandChicken(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void greetLaunch(String[] args) {
    System.out.println("Hello");
    // floorDiv rounds toward negative infinity, so 12 by 10 gives 1, while -12 by 10 would give
    // -2; the line prints only for a negative quotient.
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static void greetJavaCheck(String[] args) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static void loopBrand() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void greetBrandOnly(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void greetBrandPlain(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Returns the Date taken on entry whether or not the SDK comparison prints.
   */
  public static Date dateJava() {
    Date date = new Date();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * The quotient check appears in both the try and the catch, so its line can print at most twice
   * before the wrapper is thrown.
   */
  public static void rethrowLaunch() {
    try {
      Exception failure = new Exception("Failed");
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapper = new RuntimeException(ex);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw wrapper;
    }
  }

  /**
   * The Date is taken before the loop, and the loop leaves no value that changes what is returned.
   */
  public static Date dateLoop() {
    Date date = new Date();
    for (int i = 0; i < 10; i++) {
      continue;
    }
    return date;
  }

  /**
   * The threshold check runs twice, once before the throw and once after wrapping, and the wrapped
   * exception is always thrown.
   */
  public static void rethrowCinema() {
    try {
      Exception failure = new Exception("Failed");
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapper = new RuntimeException(ex);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw wrapper;
    }
  }

  public static Date dateCinemaOnly() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * Same clock classification as the other logTime methods; since the loop after it prints
   * nothing, the only output is one of those three lines.
   */
  public static void logTimeLoop() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++) {
      continue;
    }
  }

  public static void logTimeCinema() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void logTimeJava() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * Mixes checks: the quotient test runs before the original throw and the threshold test after
   * wrapping, so at most two lines print.
   */
  public static void rethrowLaunchCinema() {
    try {
      Exception failure = new Exception("Failed");
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapper = new RuntimeException(ex);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw wrapper;
    }
  }

  public static void logTimeCinemaFlag() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void loopCinemaFlag() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void loopCinemaCheck() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Returns a fresh Date; the SDK comparison only affects whether a line is printed.
   */
  public static Date dateJavaCheck() {
    Date date = new Date();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * The brand test comes before the clock read, so on other brands the method makes no clock call
   * beyond creating the Date.
   */
  public static Date dateBrand() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  /**
   * Prints one clock-order line, then the quotient test, which prints only if 12 floored by 10
   * were negative.
   */
  public static void logTimeLaunch() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static Date dateCinemaCheck() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * Runs the loop before the brand and clock test, so output, if any, comes last.
   */
  public static void loopBrandCheck() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void logTimeCinemaCheck() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void loopCinemaLoop() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static Date dateBrandCheck() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  public static Date dateCinemaTwo() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  public static Date dateCinemaThree() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * Performs the three clock reads first and the ten-pass loop last.
   */
  public static void logTimeLoopCheck() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++) {
      continue;
    }
  }

  public static Date dateCinemaFour() {
    Date date = new Date();
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * Same greeting and brand-and-clock pair as greetBrand, printing "Hello" first on each call.
   */
  public static void greetBrandMain(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void loopLaunch() {
    for (int i = 0; i < 10; i++) {
      continue;
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static void logTimeCinemaBare() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * An instance is needed to call this. StartupHelper.run() is called first, and if it throws, the
   * SDK comparison below is skipped.
   */
  public void runStartupChecks() {
    StartupHelper.run();

    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * The reverse of rethrowLaunchCinema: the threshold test runs in the try and the quotient test
   * in the catch, then the wrapper is thrown.
   */
  public static void rethrowCinemaLaunch() {
    try {
      Exception failure = new Exception("Failed");
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapper = new RuntimeException(ex);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw wrapper;
    }
  }

  public static void logTimeLoopFinal() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++) {
      continue;
    }
  }

  /**
   * Prints "Hello" on each call; the loop after it adds no output.
   */
  public static void greetLoop(String[] args) {
    System.out.println("Hello");
    for (int i = 0; i < 10; i++) {
      continue;
    }
  }

  public static void greetBrandTwo(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * After the clock classification, the brand test gates a second clock read against the SDK
   * level.
   */
  public static void logTimeBrandCheck() {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * The loop in the try runs before the checked Exception is thrown; only the catch prints, and
   * only below the threshold.
   */
  public static void rethrowLoopCinema() {
    try {
      Exception failure = new Exception("Failed");
      for (int i = 0; i < 10; i++) {
        continue;
      }
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapper = new RuntimeException(ex);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw wrapper;
    }
  }

  /**
   * Returns the Date made on entry; the quotient check does not change it.
   */
  public static Date dateLaunch() {
    Date date = new Date();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return date;
  }

  /**
   * Two loops in sequence, each with its own counter scoped to it and ten passes apiece; neither
   * prints or returns anything.
   */
  public static void loopTwice() {
    for (int first = 0; first < 10; first++) {
      continue;
    }
    for (int second = 0; second < 10; second++) {
      continue;
    }
  }
}
