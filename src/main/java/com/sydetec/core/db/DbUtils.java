/*
 * Static helpers that run a procedure inside a session (borrowing the current one when none is
 * given), convert camelCase names to snake_case, split SQL script text into statements, and turn
 * an order specification into an ORDER BY fragment.
 */
package com.sydetec.core.db;

import com.sydetec.util.Defaults;
import com.sydetec.util.IoUtils;
import com.sydetec.util.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class DbUtils {

    public static final Object run(ValueConverter procedure,Object input) {
        return runSafely(null,procedure,input);
    }

    /**
     * Any Throwable is logged and null is returned, so a null result can mean either failure or a
     * procedure that returned null.
     */
    public static final Object runSafely(DbSession db,ValueConverter procedure,Object input) {
        Object result = null;
        try {
            result = runInSession(db,procedure,input);
        } catch(Throwable e) {
            Defaults.printError(e);
            Logger.getLogger(DbUtils.class).error("Failed to execute : " + procedure.getClass().getName(),e);
        }
        return result;
    }

    public static final Object runInSession(DbSession session,ValueConverter procedure,Object input) {
        // With no session passed in, this borrows DbSession.current() and releases it in a finally
        // block. A session passed in is left open for the caller.
        if ( session == null ) {
            DbSession ds = DbSession.current();
            try {
                return procedure.convert(ds,input);
            } finally {
                IoUtils.release(ds);
            }
        } else {
            return procedure.convert(session,input);
        }
    }

    public static String toSnakeCase(String text) {
        // Puts an underscore before every uppercase letter except the first. For example,
        // "createdAt" becomes "created_at", "Name" becomes "name", and "ID" becomes "i_d".
        StringBuffer snake = new StringBuffer();
        //first char is always lower case
        char[] chars = text.toCharArray();
        boolean isFieldStart = true;
        for (char ch : chars) {
            if ( !isFieldStart ) {
                if ( Character.isUpperCase(ch) ) {
                    snake.append("_");
                }
            }
            snake.append(Character.toLowerCase(ch));
            isFieldStart = false;
        }
        return snake.toString();
    }

    public static List readStatements(InputStream is, boolean closeIt) throws IOException {
        String sql = IoUtils.readString(is, closeIt);
        // Removes text from "--" to the end of a line. A comment on the last line without a
        // trailing newline is not matched and stays. The text is then split on ";" and blank
        // pieces are dropped.
        sql = sql.replaceAll("--.*\\n", "");
        List cmds = Strings.split(sql, ";", true);
        List result = new ArrayList();
        for (Iterator it = cmds.iterator(); it.hasNext();) {
            String cmd = (String) it.next();
            if ( cmd.trim().length()>0 ) {
                result.add(cmd);
            }
        }
        return result;
    }

    public static String toOrderClause(String orderby) {
        // Each space-separated token becomes a snake_case column. A leading "-" gives DESC, and
        // "+" or no sign gives ASC. For example, "-createdAt name" becomes "created_at DESC,name
        // ASC".
        List orders = Strings.split(orderby," ",true);
        String connector = "";
        StringBuffer result = new StringBuffer();
        Iterator it = orders.iterator();
        while(it.hasNext()){
            String order = (String)it.next();
            boolean isAsc = true;
            if ( order.startsWith("-") ) {
                order = order.substring(1);
                isAsc = false;
            } else if ( order.startsWith("+") ) {
                order = order.substring(1);
                isAsc = true;
            }
            String column = DbUtils.toSnakeCase(order);
            result.append(connector).append(column);
            result.append( " " ).append( isAsc ? "ASC" : "DESC" );
            connector = ",";
        }
        return result.toString();
    }

}
