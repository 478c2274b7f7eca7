/*
 * Stub through which a JMS Destination can be referenced over RMI-IIOP; it identifies itself by
 * one repository id.
 */
package org.omg.stub.javax.jms;

import java.rmi.Remote;

import javax.jms.Destination;
import javax.rmi.CORBA.Stub;

public class _Destination_Stub extends Stub implements Destination, Remote {

    private static final String[] _type_ids = new String[] {"RMI:javax.jms.Destination:0000000000000000" };

    /**
     * Returns the shared array itself, not a copy.
     */
    @Override
    public String[] _ids() { return _type_ids; }

}
