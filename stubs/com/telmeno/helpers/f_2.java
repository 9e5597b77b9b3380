// Stand-in for the indoor-location vendor SDK (not served by any registry): reads the points of a KML
// trail (each "longitude,latitude[,altitude]" tuple of its coordinates elements) as locations.
package com.telmeno.helpers;

import android.location.Location;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class f_2 {
    private final List<Location> points = new ArrayList<>();

    /** Loads the trail of the KML file; false when it can't be read or holds no point. */
    public boolean d(String filePath) {
        points.clear();
        if (filePath == null || !new File(filePath).isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(filePath)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "coordinates".equals(parser.getName())) {
                    addPoints(parser.nextText());
                }
            }
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            points.clear();
            return false;
        }
        return !points.isEmpty();
    }

    private void addPoints(String coordinates) {
        for (String tuple : coordinates.trim().split("\\s+")) {
            if (tuple.isEmpty()) {
                continue;
            }
            String[] values = tuple.split(",");
            Location location = new Location("kml");
            location.setLongitude(Double.parseDouble(values[0]));
            location.setLatitude(Double.parseDouble(values[1]));
            if (values.length > 2) {
                location.setAltitude(Double.parseDouble(values[2]));
            }
            points.add(location);
        }
    }

    /** The number of points. */
    public int a() {
        return points.size();
    }

    /** The point at the index. */
    public Location b(int index) {
        return points.get(index);
    }
}
