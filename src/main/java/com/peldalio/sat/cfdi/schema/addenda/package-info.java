/**
 * Puts this package's elements in the addenda namespace, qualified, and has that namespace written
 * with the prefix adn.
 */
@XmlSchema(namespace = "http://addenda.example/", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "adn", namespaceURI = "http://addenda.example/"))
package com.peldalio.sat.cfdi.schema.addenda;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
