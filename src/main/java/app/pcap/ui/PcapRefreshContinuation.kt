package app.pcap.ui
