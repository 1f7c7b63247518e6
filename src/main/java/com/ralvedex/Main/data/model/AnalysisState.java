package com.ralvedex.Main.data.model;

/**
 * Analysis state returned for a diet record day. No caller reads any of its values yet, so it
 * declares none.
 */
public class AnalysisState {
}
