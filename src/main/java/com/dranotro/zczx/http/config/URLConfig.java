/*
 * Interface holding one constant meant for the token-refresh request address.
 */
package com.dranotro.zczx.http.config;

public interface URLConfig {
   String login_token_url = "获取新token的地址";
}
