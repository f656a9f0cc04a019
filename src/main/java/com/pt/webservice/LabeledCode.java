package com.pt.webservice;

/**
 * Represents a pairing of a label and an integer code.
 */
public final class LabeledCode {

    public Integer code;

    public String label;

    @Override
    public String toString() {
        // Example: label "x" and code 5 give "x,5"; a null field prints as "null".
        return label + "," + code;
    }
}
