/*
 * Runtime annotation carrying a service method's POST path.
 */
package network.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a service method sent as an HTTP POST to the path, relative to the base URL. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Post {
    /**
     * A leading '/' is stripped before resolving, so the path stays relative to the base URL.
     */
    String value();
}
