package com.pt.webservice;

/**
 * Holds a name; the integer passed to the constructor is not kept.
 */
public final class NamedKey {

    public final String name;

    /**
     * notacode is dropped, and equals is not overridden, so keys compare by identity only.
     */
    public NamedKey(String name, Integer notacode) {
        this.name = name;
    }

}
