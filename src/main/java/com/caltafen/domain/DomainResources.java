/*
 * Holds no members; the private constructor keeps the class from being instantiated.
 */
package com.caltafen.domain;

public final class DomainResources {
    private DomainResources() {
    }
}
