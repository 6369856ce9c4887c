package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * One information article (informationDetail).
 * No code in the tree reads a field of it (its screen is not there yet), so it declares none;
 * Gson skips the answer's fields it does not know.
 */
public class InformationDetailEntity implements Serializable {
}
