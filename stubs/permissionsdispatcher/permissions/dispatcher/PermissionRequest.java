// Stand-in for PermissionsDispatcher's PermissionRequest (the library is served by no registry): what a
// rationale dialog answers with.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
