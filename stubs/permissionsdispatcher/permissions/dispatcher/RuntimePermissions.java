// Stand-in for PermissionsDispatcher's @RuntimePermissions (the library is served by no registry).
// No annotation processor runs: the dispatchers are checked in, so it is only read by people.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose permission dispatcher is checked in beside it.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
