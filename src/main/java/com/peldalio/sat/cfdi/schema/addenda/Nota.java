/*
 * Holds an addenda note as a list of text lines, bound to XML through JAXB field access and to
 * JSON through Jackson under the root name Nota. Callers fill it through getTexto, which creates
 * the list on first use.
 */
package com.peldalio.sat.cfdi.schema.addenda;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Componente adicional de la addenda,
 * estructura para almacenar una nota dentro del CFDI
 * 
 * <p>Contiene una lista de elementos "Texto".
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = {"texto"} )
@XmlRootElement( name = "Nota", namespace = "http://addenda.example/" )
@JsonRootName( value = "Nota", namespace = "http://addenda.example/" )
public class Nota {

    // Used by the Texto element mapping so that each line is placed in the addenda namespace.
    public static final String NAMESPACE = "http://addenda.example/";
    
    /*
     * Atributos globales requeridos para este objeto
     */
    @XmlAttribute( name = "xsi:schemaLocation" )
    protected String schemaLocation = "http://addenda.example/ https://facturas.example/facturacion/addenda.xsd";
    
    /*
     * Atributos particulares de una Nota
     */
    @XmlElement( name = "Texto", namespace = NAMESPACE  )
    @JsonProperty( "Texto" )
    public List<String> texto;
    
    public Nota() { }

    // Returns the live list, not a copy, so adds by the caller change the note; a null field, as
    // after construction, is first replaced with an empty list.
    public List<String> getTexto() {
        if( texto == null )
            texto = new ArrayList<String>();
        return texto;
    }
    
    @Override
    public String toString() {
        return "Nota(schemaLocation=" + schemaLocation + ", texto=" + getTexto() + ")";
    }
    
}
