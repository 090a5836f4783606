/*
 * Holds one comparison for WhereClause: a column, an operator and a string value. The two-argument
 * constructor defaults the operator to EQ.
 */
package com.sydetec.core.db;

public class Condition {
    public final String column;
    public final String value;
    public final CriterionOperator operator;
    public Condition(String column,CriterionOperator operator,String value) {
        this.column = column;
        this.value = value;
        this.operator = operator;
    }
    public Condition(String column,String value) {
        this.column = column;
        this.value = value;
        this.operator = CriterionOperator.EQ;
    }
}
