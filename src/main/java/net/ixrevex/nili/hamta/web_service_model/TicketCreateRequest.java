/*
 * Holds the given key-value list as its only field, Parameters, with no accessors.
 */
package net.ixrevex.nili.hamta.web_service_model;

import java.util.List;

public class TicketCreateRequest {

    private List<KeyValue> Parameters;

    public TicketCreateRequest(List<KeyValue> parameters) {
        Parameters = parameters;
    }
}
