/*
 * The binder-side IShieldService that forwards each query to ShieldService's native methods with
 * shifted names: b calls a, c calls b, d calls c, and a calls d. Return values pass through
 * unchanged.
 */
package app.shield;

class ServiceBinderAdapter extends ShieldBinder {
    final ShieldService service;

    ServiceBinderAdapter(ShieldService shieldService) {
        this.service = shieldService;
    }

    @Override // app.shield.IShieldService
    public boolean b() {
        return this.service.a();
    }

    @Override // app.shield.IShieldService
    public int c() {
        return this.service.b();
    }

    @Override // app.shield.IShieldService
    public int d() {
        return this.service.c();
    }

    @Override // app.shield.IShieldService
    public int a() {
        return this.service.d();
    }
}
