/*
 * Reads a Nota from JSON by handing the parser to a private mapper that unwraps the Nota root key
 * before binding the fields.
 */
package com.peldalio.sat.cfdi.schema.addenda;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class NotaDeserializer extends StdDeserializer<Nota> {

    private static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Input wrapped as {"Nota": {...}} is bound from its inner object.
        mapper.configure( DeserializationFeature.UNWRAP_ROOT_VALUE, true );
    }

    public NotaDeserializer() {
        this( null );
    }

    public NotaDeserializer( Class<?> vc ) {
        super( vc );
    }

    @Override
    public Nota deserialize( JsonParser jp, DeserializationContext dc ) throws IOException {
        // Only the static mapper's settings apply here, not those of the calling mapper.
        return mapper.readValue( jp, Nota.class );
    }

}
