/*
 * Four identity-document type labels, read by position together with Options.idTypeCodes, so their
 * order matters.
 */
package com.torvirex.options;

import java.util.ArrayList;

class IdTypeOptions extends ArrayList {
    IdTypeOptions() {
        add("\u4e8c\u4ee3\u8eab\u4efd\u8bc1");
        add("\u6e2f\u6fb3\u901a\u884c\u8bc1");
        add("\u53f0\u6e7e\u901a\u884c\u8bc1");
        add("\u62a4\u7167");
    }
}
