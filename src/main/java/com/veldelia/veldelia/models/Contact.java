/*
 * Holds one public string, number, with no validation or accessors.
 */
package com.veldelia.veldelia.models;

public class Contact {
    public String number;
}
