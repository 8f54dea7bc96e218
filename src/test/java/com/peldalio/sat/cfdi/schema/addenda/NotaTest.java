/*
 * Checks that Nota converts to and from XML, to and from JSON, and to text as expected. Each test
 * creates its own JAXBContext or ObjectMapper, so the tests share no state and can run in any
 * order. The nota helper gives every test a fresh instance holding the given Texto values.
 */
package com.peldalio.sat.cfdi.schema.addenda;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class NotaTest {

    /**
     * The values are appended in the order they are passed, so the assertions can compare against
     * ordered lists.
     */
    private static Nota nota( String... textos ) {
        Nota nota = new ObjectFactory().createNota();
        nota.getTexto().addAll( Arrays.asList( textos ) );
        return nota;
    }

    @Test
    public void marshalsXml() throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance( ObjectFactory.class ).createMarshaller().marshal( nota( "a", "b" ), xml );
        // Matching on the end skips anything the marshaller writes before the element, such as the
        // XML declaration. The expected schemaLocation appears even though the helper never sets
        // one.
        assertTrue( xml.toString(), xml.toString().endsWith( "<adn:Nota xsi:schemaLocation=\"http://addenda.example/ https://facturas.example/"
                + "facturacion/addenda.xsd\" xmlns:adn=\"http://addenda.example/\"><adn:Texto>a</adn:Texto><adn:Texto>b</adn:Texto></adn:Nota>" ) );
    }

    @Test
    public void unmarshalsXml() throws Exception {
        // The schemaLocation value here differs from the one Nota prints. Only the Texto items are
        // asserted, so any value is accepted.
        String xml = "<adn:Nota xmlns:adn=\"http://addenda.example/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xsi:schemaLocation=\"x\"><adn:Texto>a</adn:Texto><adn:Texto>b</adn:Texto></adn:Nota>";
        Nota nota = (Nota) JAXBContext.newInstance( ObjectFactory.class ).createUnmarshaller().unmarshal( new StringReader( xml ) );
        assertEquals( Arrays.asList( "a", "b" ), nota.getTexto() );
    }

    @Test
    public void writesWrappedJson() throws Exception {
        String json = new ObjectMapper().enable( SerializationFeature.WRAP_ROOT_VALUE ).writeValueAsString( nota( "a", "b" ) );
        // WRAP_ROOT_VALUE puts the object under a single "Nota" key, and the items are written as
        // a JSON array.
        assertEquals( "{\"Nota\":{\"Texto\":[\"a\",\"b\"]}}", json );
    }

    @Test
    public void readsOnlyWrappedJson() throws Exception {
        ObjectMapper mapper = new ObjectMapper().registerModule( new SimpleModule().addDeserializer( Nota.class, new NotaDeserializer() ) );
        assertEquals( Arrays.asList( "a", "b" ), mapper.readValue( "{\"Nota\":{\"Texto\":[\"a\",\"b\"]}}", Nota.class ).getTexto() );
        // The bare object, without the "Nota" wrapper, must fail with MismatchedInputException
        // rather than give an empty Nota.
        assertThrows( MismatchedInputException.class, () -> mapper.readValue( "{\"Texto\":[\"a\"]}", Nota.class ) );
    }

    @Test
    public void printsSchemaLocationAndItems() {
        // The text form shows schemaLocation first and then the items, using the value present on
        // a freshly created Nota.
        assertEquals( "Nota(schemaLocation=http://addenda.example/ https://facturas.example/facturacion/addenda.xsd, texto=[a, b])",
                nota( "a", "b" ).toString() );
    }

}
