/*
 * A single callback for a finished initialisation; it carries no result or error.
 */
package com.lu.common.listener;

public interface IInitUnionCallback {
    void onComplete();
}
