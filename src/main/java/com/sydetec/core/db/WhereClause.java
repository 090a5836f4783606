/*
 * Turns a list of Conditions into a SQL selection with "?" placeholders and a matching argument
 * array. A null or empty list leaves both sql and args null.
 */
package com.sydetec.core.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WhereClause {
    public final String sql;
    public final String[] args;
    public WhereClause(List conditions) {
        String sqlstr = null;
        String[] arglst = null;
        if ( conditions!=null && conditions.size() != 0 ) {
            StringBuffer pp = new StringBuffer();
            List args = new ArrayList();
            String connector = "";
            for(Iterator it = conditions.iterator(); it.hasNext();) {
                Condition cond = (Condition)it.next();
                pp.append(connector).append(cond.column).append(" ");
                // A null value adds no argument: NE gives IS NOT NULL and any other operator gives
                // IS NULL. For example, (status,"open") and (deleted,NE,null) give "status", the
                // EQ symbol and " ?", then " AND deleted IS NOT NULL", with args ["open"].
                if ( cond.value == null ) {
                    if ( CriterionOperator.NE.equals(cond.operator) ) {
                        pp.append("IS NOT NULL");
                    } else {
                        pp.append("IS NULL");
                    }
                } else {
                    pp.append(cond.operator.symbol).append(" ?");
                    args.add(cond.value);
                }
                connector = " AND ";
            }
            arglst = (String[])args.toArray(new String[0]);
            sqlstr = pp.toString();
        }
        this.sql  = sqlstr;
        this.args = arglst;
    }
}
