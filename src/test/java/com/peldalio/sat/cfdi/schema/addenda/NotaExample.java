/*
 * Builds a Nota whose Texto items are the command-line arguments, then round-trips it two ways.
 * JAXB marshals it into an Addenda element of a new DOM document, an identity transform prints
 * that document, and the Nota is unmarshalled back from the element's first child. Jackson then
 * writes it as root-wrapped JSON, and a mapper with NotaDeserializer registered reads that JSON
 * back. The object is printed at each step for comparison.
 */
package com.peldalio.sat.cfdi.schema.addenda;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Short example: each argument is one Texto item of a Nota, written and read as XML and JSON.
 */
public class NotaExample {

    public static void main( String[] args ) throws Exception {
        Nota nota = new ObjectFactory().createNota();
        for( String texto : args )
            nota.getTexto().add( texto );
        System.out.println( nota );

        // The document holding the addenda declares the xsi prefix that schemaLocation uses.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, the namespaced xsi declaration and the prefixed elements
        // JAXB adds would not keep their namespace URIs.
        dbf.setNamespaceAware( true );
        Document doc = dbf.newDocumentBuilder().newDocument();
        Element addenda = doc.createElement( "Addenda" );
        // DOM requires the reserved xmlns namespace URI for any attribute that declares a prefix.
        addenda.setAttributeNS( "http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" );
        doc.appendChild( addenda );
        JAXBContext context = JAXBContext.newInstance( ObjectFactory.class );
        // Addenda is empty until this call, so the marshalled Nota becomes its first child, which
        // the unmarshal step below reads.
        context.createMarshaller().marshal( nota, addenda );
        StringWriter xml = new StringWriter();
        // A transformer created with no stylesheet copies the DOM unchanged into the writer.
        TransformerFactory.newInstance().newTransformer().transform( new DOMSource( doc ), new StreamResult( xml ) );
        System.out.println( xml );
        System.out.println( context.createUnmarshaller().unmarshal( addenda.getFirstChild() ) );

        String json = new ObjectMapper().enable( SerializationFeature.WRAP_ROOT_VALUE ).writeValueAsString( nota );
        System.out.println( json );
        // The deserializer applies only to Nota and expects the root-wrapped shape written above,
        // so this plain reader can parse that output.
        ObjectMapper reader = new ObjectMapper().registerModule( new SimpleModule().addDeserializer( Nota.class, new NotaDeserializer() ) );
        System.out.println( reader.readValue( json, Nota.class ) );
    }

}
