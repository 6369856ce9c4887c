/*
 * Empty class with no fields, so an instance carries no data beyond its type.
 */
package com.example.citymanage.app.event;

public class GJEvent {
}
