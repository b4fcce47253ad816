/*
 * Null checks and an equality helper. Each exception raised here first passes through
 * sanitizeStackTrace, so the trace a caller sees starts at the code that called into this class
 * rather than inside it.
 */
package c.j.b;

import java.util.Arrays;

public class Intrinsics {

    // Drops the stack frames up to and including the last one inside this class.
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String className = Intrinsics.class.getName();

        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;

        // Stays -1 when no frame belongs to this class, so the copy below starts at 0 and keeps
        // the whole trace. For example, frames [Intrinsics, Intrinsics, MainActivity] give
        // lastIntrinsic 1 and a new trace holding only the MainActivity frame.
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
        throwable.setStackTrace(newStackTrace);
        return throwable;
    }

    public static void throwJavaNpe() {
        throw sanitizeStackTrace(new kotlin.KotlinNullPointerException());
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // The label is placed before a fixed suffix: a null value with label "inputEditText"
            // gives "inputEditText must not be null".
            throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"));
        }
    }

    public static void throwParameterIsNullException(String message) {
        // The frame at index 3 supplies the class and method named in the message; which frame
        // that is depends on how many frames the runtime's getStackTrace puts above this method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();

        RuntimeException runtimeException = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + message);
        throw sanitizeStackTrace(runtimeException);
    }

    public static boolean areEqual(Object left, Object right) {
        // Two nulls are equal, a null left with a non-null right is not, and a non-null left
        // defers to its own equals.
        return left == null ? right == null : left.equals(right);
    }

}
