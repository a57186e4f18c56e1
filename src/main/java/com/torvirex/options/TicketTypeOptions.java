/*
 * Two ticket type labels, shared through Options.ticketTypes.
 */
package com.torvirex.options;

import java.util.ArrayList;

class TicketTypeOptions extends ArrayList {
    TicketTypeOptions() {
        add("\u666e\u901a\u7968");
        add("\u5b66\u751f\u7968");
    }
}
