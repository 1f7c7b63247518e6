package com.ralvedex.Main.data.model;

/**
 * Lookup data for the sleep record form, kept in AppPreferences like FecesConstant.
 */
public class SleepConstant {
}
