package com.belretec.floor.models;

import java.io.Serializable;

public class GoogleReservationDefinition implements Serializable {

}
