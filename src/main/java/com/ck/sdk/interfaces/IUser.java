/*
 * Interface with no methods; the test's plugin class implements it.
 */
package com.ck.sdk.interfaces;

public interface IUser {
}
