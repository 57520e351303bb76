// Stand-in for PermissionsDispatcher's @OnPermissionDenied (the library is served by no registry).
// No annotation processor runs: the dispatchers are checked in, so it is only read by people.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method called when these permissions are denied.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    String[] value();
}
