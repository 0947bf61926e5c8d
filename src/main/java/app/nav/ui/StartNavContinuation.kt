package app.nav.ui
