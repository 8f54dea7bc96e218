/*
 * JAXB registry that gives the unmarshaller a way to create empty Nota instances.
 */
package com.peldalio.sat.cfdi.schema.addenda;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public Nota createNota() {
        return new Nota();
    }

}
