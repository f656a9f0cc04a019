/*
 * Creates one A_2 at class initialization from y_2.b and a single z_2, passed twice.
 */
package app.services;

import x2.A_2;
import x2.y_2;
import x2.z_2;

public abstract class SharedServices {
    public static final A_2 client;

    static {
        z_2 cfg = new z_2(false);
        client = new A_2(y_2.b, cfg, cfg);
    }
}
