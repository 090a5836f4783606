/*
 * Immutable triple of column, operator and string value that describes one filter; it holds data
 * only.
 */
package com.sydetec.core.db;

public class ColumnFilter {
    public final String column;
    public final String value;
    public final CriterionOperator operator;
    public ColumnFilter(String column,CriterionOperator op,String value) {
        this.column = column;
        this.value = value;
        this.operator = op;
    }
}
