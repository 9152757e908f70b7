package com.zallero.findmee.personal.model;

/**
 * The signed-in user's own data.
 */
public class PersonalInfo {
}
