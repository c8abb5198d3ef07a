package com.norrevex.fmskit.interfaces;

/**
 * Marks a kit host that can supply the signed-in user's details to the form builders. The builders
 * only keep a reference to it.
 */
public interface IUserDetailsProvider {
}
