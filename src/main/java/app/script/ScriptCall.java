/*
 * Parses a JSON script object into calls and runs the supported one. The script's name field holds
 * calls separated by semicolons. Each call whose CallType is not None keeps its parsed arguments,
 * and executeCall stores a tid pair when given three arguments whose first is tid.
 */
package app.script;

import android.text.TextUtils;

import app.context.ContextHolder;
import app.tid.TidStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScriptCall {
    public CallType type;
    public String[] args;

    /**
     * The call text is not stored; parseCalls sets args afterwards.
     */
    public ScriptCall(String call, CallType type) {
        this.type = type;
    }

    public static List<ScriptCall> parseCalls(JSONObject script) {
        List<ScriptCall> calls = new ArrayList<>();
        if (script == null) {
            return calls;
        }
        // A missing name gives an empty string, which splitCalls turns into null, so an empty list
        // is returned.
        String str = script.optString("name", "");

        String[] callStrArray = splitCalls(str);
        if (callStrArray == null) {
            return calls;
        }

        for (int i = 0; i < callStrArray.length; i++) {

            CallType type = CallType.parse(callStrArray[i]);
            if (type != CallType.None) {
                ScriptCall scriptCall = new ScriptCall(callStrArray[i], type);
                scriptCall.args = parseArgs(callStrArray[i]);
                calls.add(scriptCall);
            }
        }
        return calls;
    }

    public static String[] splitCalls(String calls) {
        if (TextUtils.isEmpty(calls)) {
            return null;
        }
        return calls.split(";");
    }

    public static String[] parseArgs(String callstr) {
        List<String> args = new ArrayList<>();

        int lidx = callstr.indexOf('(');
        int ridx = callstr.lastIndexOf(')');
        // Arguments exist only when a '(' comes before the last ')'; otherwise null is returned.
        if (lidx != -1 && ridx != -1 && ridx > lidx) {
            String t = callstr.substring(lidx + 1, ridx);
            // Splits on quote, comma, quote, with optional spaces around the comma; the -1 limit
            // keeps empty trailing pieces. For tid('a', 'b','c') the pieces are 'a then b then c',
            // and removing every quote mark gives a, b and c.
            String[] tokens = t.split("' *, *'", -1);
            for (String s : tokens) {
                String s1 = s.trim();
                String ss = s1.replaceAll("'", "");
                String sss = ss.replaceAll("\"", "");
                args.add(sss);
            }
            return args.toArray(new String[0]);
        }
        return null;
    }

    public static void executeCall(ScriptCall scriptCall) {
        String[] args = scriptCall.getArgs();
        // Only calls with exactly three arguments go any further.
        if (args.length != 3) {
            return;
        }


        if (TextUtils.equals("tid", args[0])) {
            TidStorage ins = TidStorage.getInstance(ContextHolder.getInstance().getContext());
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) {
            } else {
                ins.saveTid(args[1], args[2]);
            }
        }
    }

    public CallType getType() {
        return type;
    }


    public String[] getArgs() {
        return args;
    }
}
