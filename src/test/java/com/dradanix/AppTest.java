/*
 * Robolectric tests that check the built manifest against the generated resource table: the
 * C2D_MESSAGE permission must belong to the app package, and every id in R must map back to its
 * own type and field name.
 */
package com.dradanix;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void manifestDeclaresC2dMessage() throws Exception {
    assertEquals("com.dradanix", RuntimeEnvironment.getApplication().getPackageManager()
        .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
  }

  @Test
  public void everyIdOfRResolves() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    // Each nested class of R is one resource type, so a field such as string.app_name must resolve
    // to "com.dradanix:string/app_name".
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        assertEquals("com.dradanix:" + type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)));
      }
    }
    assertEquals("", res.getString(R.string.app_name));
    assertEquals(1, res.getInteger(R.integer.google_play_services_version));
    var config = res.getXml(R.xml.config);
    // Moves the parser on from the document start so that getName reads the root element.
    config.next();
    config.nextTag();
    assertEquals("widget", config.getName());
    assertEquals(1, res.getDrawable(R.drawable.screen, null).getIntrinsicWidth());
  }
}
