/*
 * Builds an MD5 signature over request parameters. The secret text loaded through KeyIO is stored
 * on the instance, the parameters are ordered by key and each key and value is wrapped in braces,
 * then the secret and an extra id are appended and the whole text is hashed to lowercase hex. The
 * last text hashed is kept in a field for inspection.
 */
package com.melvizo.sign;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class MySKFile {
    public String codeStr;
    public String currentParamsStr;

    public final MySKFile setKey(String keyStr) {
        // A null key leaves the previous key in place while still returning this for chaining.
        if (keyStr != null) this.codeStr = keyStr;
        return this;
    }

    public String sign(Context context, LinkedHashMap<String, String> params, String appendId) {
        String codeString = KeyIO.getInstance().getCodeString(context);
        // The key must be stored before signParams reads codeStr; if it has never been set, the
        // literal text null is hashed instead.
        setKey(codeString);
        return signParams(params, appendId);
    }

    public final String signParams(LinkedHashMap<String, String> params, String appendId) {
        String s = "";
        try {
            LinkedHashMap<String, String> newMap = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                newMap.put(entry.getKey(), entry.getValue());
            }
            Map<String, String> stringMap = sortMapByKey(newMap);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                // Example: {b=2, a=1} with key K and id 7 gives {a}{1}{b}{2}K7, and the MD5 hex of
                // that text is returned.
                builder.append("{" + entry.getKey() + "}");
                builder.append("{" + entry.getValue() + "}");
            }
            builder.append(codeStr);
            builder.append(appendId);
            currentParamsStr = builder.toString();
            // Any exception leaves the result as the empty string.
            s = new String(Hex.encodeHex(DigestUtils.md5(builder.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public String sign(String code) {
        return new String(Hex.encodeHex(DigestUtils.md5(code)));
    }

    public final Map<String, String> sortMapByKey(LinkedHashMap<String, String> oriMap) {
        // TreeMap iterates keys in natural String order, which is the order used for the signed
        // text.
        Map<String, String> sortedMap = new TreeMap<>(oriMap);
        List<Map.Entry<String, String>> entryList = new ArrayList<>(sortedMap.entrySet());
        Collections.sort(entryList, (m1, m2) -> m1.getKey().compareTo(m2.getKey()));
        return sortedMap;
    }

    public String getCurrentParamsStr() {
        return currentParamsStr;
    }

    /**
     * Orders strings char by char by UTF-16 code unit, so "B" sorts before "a" and "ab" before
     * "abc".
     */
    public List<String> sortList(List<String> stringList) {
        List<String> orderlist = new ArrayList<>();
        Collections.sort(stringList, (str1, str2) -> {
            char[] f = str1.toCharArray();
            char[] r = str2.toCharArray();
            int index;
            for (index = 0; index < f.length && index < r.length; index++) {
                char fc = f[index];
                char rc = r[index];
                if (fc > rc) return 1;
                else if (fc < rc) return -1;
            }
            // Equal strings compare as equal; otherwise the shorter prefix comes first
            if (index == f.length && index == r.length) return 0;
            else if (index == f.length) return -1;
            else if (index == r.length) return 1;
            else return 0;
        });
        // The caller's list is reordered as well, because the sort runs on it before it is copied.
        orderlist.addAll(stringList);
        return orderlist;
    }
}
