package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * Latest app version info (version).
 * No code in the tree reads a field of it (its screen is not there yet), so it declares none;
 * Gson skips the answer's fields it does not know.
 */
public class VersionEntity implements Serializable {
}
