/*
 * Keeps the banner service's address as one shared constant.
 */
package com.zalrefen.gravyrecipestamil;

public class ServerConfig {

     public final static  String Banner_url="http://www.recipeapps.example/add_banner/get_banner.php";


}
