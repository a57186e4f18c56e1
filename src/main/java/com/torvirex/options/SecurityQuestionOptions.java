/*
 * Eleven fixed security question prompts, shared through Options.securityQuestions. Here a prompt
 * has no identity apart from its position. If selections or stored answers refer to a question by
 * index, inserting or reordering entries shifts them, while adding new entries at the end leaves
 * earlier indexes unchanged.
 */
package com.torvirex.options;

import java.util.ArrayList;

class SecurityQuestionOptions extends ArrayList {
    SecurityQuestionOptions() {
        add("\u60a8\u6bcd\u4eb2\u7684\u59d3\u540d\u662f\uff1f");
        add("\u60a8\u7236\u4eb2\u7684\u59d3\u540d\u662f\uff1f");
        add("\u60a8\u914d\u5076\u7684\u751f\u65e5\u662f\uff1f");
        add("\u60a8\u7684\u51fa\u751f\u5730\u662f\uff1f");
        add("\u60a8\u7684\u5c0f\u5b66\u6821\u540d\u662f\uff1f");
        add("\u60a8\u7684\u4e2d\u5b66\u6821\u540d\u662f\uff1f");
        add("\u60a8\u7684\u5927\u5b66\u6821\u540d\u662f\uff1f");
        add("\u6211\u6700\u559c\u7231\u7684\u5c0f\u8bf4\uff1f");
        add("\u6211\u6700\u559c\u7231\u7684\u6b4c\u66f2\uff1f");        
        add("\u6211\u6700\u559c\u7231\u7684\u98df\u7269\uff1f");
        add("\u6211\u6700\u5927\u7684\u7231\u597d\uff1f");
    }
}
