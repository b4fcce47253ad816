package c.j.b;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Holds the reflection factory that Lambda.toString checks for before it renders a lambda.
 */
public class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
