package c.j.b;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Holds the reflection factory that Lambda.toString checks for before it renders a lambda.
 */
public class c_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
