package com.belretec.floor.models;

import java.io.Serializable;

public class Office365CalendarEvent implements Serializable {

}
