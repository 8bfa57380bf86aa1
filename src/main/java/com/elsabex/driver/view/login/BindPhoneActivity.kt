/*
 * An empty activity subclass that adds nothing beyond AppCompatActivity.
 */
package com.elsabex.driver.view.login

import androidx.appcompat.app.AppCompatActivity

class BindPhoneActivity : AppCompatActivity()
