package com.example.citymanage.app.event;

/**
 * Empty class with no fields, so an instance carries no data beyond its type.
 */
public class OpenCameraEvent {
}
