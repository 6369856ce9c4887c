/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.example.citymanage.app.data.api.cache;

public interface CommonCache {
}
