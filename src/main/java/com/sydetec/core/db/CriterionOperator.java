/*
 * Each constant holds its SQL comparison text in symbol; for example, NE gives <>.
 */
package com.sydetec.core.db;

/**
 * A comparison in a where clause, with its SQL symbol.
 */
public enum CriterionOperator {
    EQ("="), NE("<>"), LT("<"), LE("<="), GT(">"), GE(">=");

    public final String symbol;

    CriterionOperator(String symbol) {
        this.symbol = symbol;
    }
}
